// Stand-in for FaceTec's UI customization types (com.facetec.sdk, not served): plain holders of the
// fields the app sets; the stand-in session draws no UI from them.
package com.facetec.sdk

import android.graphics.Typeface

class FaceTecCustomization {
    @JvmField var guidanceCustomization = FaceTecGuidanceCustomization()
    @JvmField var cancelButtonCustomization = FaceTecCancelButtonCustomization()
    @JvmField var ovalCustomization = FaceTecOvalCustomization()
    @JvmField var resultScreenCustomization = FaceTecResultScreenCustomization()
    @JvmField var vocalGuidanceCustomization = FaceTecVocalGuidanceCustomization()
    @JvmField var frameCustomization = FaceTecFrameCustomization()
    @JvmField var overlayCustomization = FaceTecOverlayCustomization()
    @JvmField var feedbackCustomization = FaceTecFeedbackCustomization()

    fun setFrameCustomization(value: FaceTecFrameCustomization) { frameCustomization = value }
    fun setOverlayCustomization(value: FaceTecOverlayCustomization) { overlayCustomization = value }
    fun setFeedbackCustomization(value: FaceTecFeedbackCustomization) { feedbackCustomization = value }

    companion object {
        @JvmField var overrideResultScreenSuccessMessage: String? = null
    }
}

class FaceTecGuidanceCustomization {
    @JvmField var buttonBackgroundHighlightColor = 0
    @JvmField var buttonBackgroundDisabledColor = 0
    @JvmField var buttonBackgroundNormalColor = 0
    @JvmField var backgroundColors = 0
    @JvmField var cameraPermissionsScreenImage = 0
    @JvmField var readyScreenHeaderTextColor = 0
    @JvmField var readyScreenSubtextTextColor = 0
    @JvmField var foregroundColor = 0
    @JvmField var retryScreenOvalStrokeColor = 0
    @JvmField var retryScreenImageBorderColor = 0
    @JvmField var retryScreenSubtextTextColor = 0
    @JvmField var readyScreenHeaderFont: Typeface? = null
    @JvmField var readyScreenSubtextFont: Typeface? = null
    @JvmField var retryScreenHeaderFont: Typeface? = null
    @JvmField var retryScreenSubtextFont: Typeface? = null
}

class FaceTecCancelButtonCustomization {
    @JvmField var customImage = 0
}

class FaceTecOvalCustomization {
    @JvmField var progressColor1 = 0
    @JvmField var progressColor2 = 0
    @JvmField var strokeColor = 0
    @JvmField var strokeWidth = 0
}

class FaceTecResultScreenCustomization {
    @JvmField var activityIndicatorColor = 0
    @JvmField var resultAnimationBackgroundColor = 0
    @JvmField var resultAnimationForegroundColor = 0
    @JvmField var uploadProgressFillColor = 0
    @JvmField var foregroundColor = 0
    @JvmField var backgroundColors = 0
    @JvmField var messageFont: Typeface? = null
}

class FaceTecVocalGuidanceCustomization {
    enum class VocalGuidanceMode { NO_VOCAL_GUIDANCE, MINIMAL_VOCAL_GUIDANCE, FULL_VOCAL_GUIDANCE }

    @JvmField var mode = VocalGuidanceMode.MINIMAL_VOCAL_GUIDANCE
}

class FaceTecFrameCustomization {
    @JvmField var backgroundColor = 0
    @JvmField var elevation = 0
    @JvmField var borderColor = 0
}

class FaceTecOverlayCustomization {
    @JvmField var brandingImage = 0
    @JvmField var showBrandingImage = false
    @JvmField var backgroundColor = 0
}

class FaceTecFeedbackCustomization {
    @JvmField var backgroundColors = 0
    @JvmField var textFont: Typeface? = null
    @JvmField var elevation = 0
}
