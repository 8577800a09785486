/*
 * Builds one license card view from an SbgLicense: the bound layout's text fields get the holder's
 * details, the Base64 photo is decoded or replaced by a placeholder, a background drawable is
 * chosen from the profession, type and subtype, and a status watermark is shown for some statuses.
 * Everything is set once, in init, so a card shows the license it was built with. The reload and
 * remove buttons are handed to the owner, which wires up their actions.
 */
package com.zalteno.dorvenia.ui.wallet.sbgLicense

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.SbgLicenseCardBinding
import com.zalteno.dorvenia.model.SbgLicense

/**
 * The license is only read during init and is not kept as a property, so showing changed data
 * means building a new card.
 */
class SbgLicenseCardLayout(context: Context, license: SbgLicense) : FrameLayout(context)
{
    /**
     * Inflated with attachToParent set to true, so the card's views become children of this
     * FrameLayout; init and determineStatusWatermark reach them through this binding.
     */
    private val binding: SbgLicenseCardBinding = SbgLicenseCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        View.inflate(context, R.layout.sbg_license_card, this)

        binding.personNameTextView.text = license.personName
        binding.licenseNumberTextView.text = "License #: ${license.licenseNumber}"
        binding.expirationDateTextView.text = "Expires: ${license.expirationDate}"
        binding.roleTextView.text = license.licenseSubtype
        binding.verticalNameTextView.text = ""

        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image (or
        // there is no photo), in which case the placeholder drawable is used.
        val licensePhoto = Base64.decode(license.licensePhoto ?: "", Base64.DEFAULT)
        val profileBitmap = BitmapFactory.decodeByteArray(licensePhoto, 0, licensePhoto.size)
        if (profileBitmap == null) {
            binding.personImage.setImageDrawable(resources.getDrawable(R.drawable.sbg_profile_place_holder, null))
        } else {
            binding.personImage.setImageBitmap(profileBitmap)
        }
        // Background and watermark are set independently of each other; the watermark is a
        // separate image view inside the card, so it does not replace the background.
        determineBackgroundFor(license)
        determineStatusWatermark(license)
    }

    /**
     * All matching lowercases the server values first, so "Racing Events" and "racing events"
     * behave the same. For example, profession "Racing Events", licenseType "Registration" and
     * subtype "Temporary Tote Operator" lead to the blue registration background. Any profession
     * not listed falls back to the employee background.
     */
    private fun determineBackgroundFor(license: SbgLicense) {
        when (license.profession.lowercase()) {
            "marijuana enforcement" -> {
                // "key", "employee", "support" and any unmatched subtype all get the employee
                // background; only the three owner-style subtypes get the owner background.
                when (license.licenseSubtype.lowercase()) {
                    "key", "employee", "support" -> {
                        this.background = resources.getDrawable(R.drawable.sbg_med_badge_employee_background, null)
                    }
                    "owner - individual", "owner - se", "associated key" -> {
                        this.background = resources.getDrawable(R.drawable.sbg_med_badge_owner_background, null)
                    }
                    else -> {
                        this.background = resources.getDrawable(R.drawable.sbg_med_badge_employee_background, null)
                    }
                }
            }

            "auto industry" -> {
                // This profession gets one background whatever its type or subtype.
                this.background = resources.getDrawable(R.drawable.sbg_aid_badge_owner_background, null)
            }

            "racing events" -> {
                // Racing licenses are split first by licenseType and only then, for registration
                // and support, by subtype.
                when (license.licenseType.lowercase()) {
                    "key" -> {
                        this.background = resources.getDrawable(R.drawable.sbg_racing_badge_key_background, null)
                    }
                    "registration" -> {
                        // The entries are already lowercase because they are compared with the
                        // lowercased subtype.
                        val bluePrintSubtypes = arrayOf("assistant otb manager", "temporary tote technician", "temporary tote operator")
                        if (license.licenseSubtype.lowercase() in bluePrintSubtypes) {
                            this.background = resources.getDrawable(R.drawable.sbg_racing_badge_registration_blue_background, null)
                        } else {
                            this.background = resources.getDrawable(R.drawable.sbg_racing_badge_registration_background, null)
                        }
                    }
                    "support" -> {
                        // Support subtypes are split three ways: the two security subtypes, a
                        // named list of mutuel and tote roles, and every other subtype.
                        when (license.licenseSubtype.lowercase()) {
                            "security-armed", "security-unarmed" -> {
                                this.background = resources.getDrawable(R.drawable.sbg_racing_badge_support_red_background, null)
                            }
                            "mutuel employee", "money room manager", "director of simulcasting", "tote technician", "assistant mutuel manager", "otb manager" -> {
                                this.background = resources.getDrawable(R.drawable.sbg_racing_badge_support_background, null)
                            }
                            else -> {
                                this.background = resources.getDrawable(R.drawable.sbg_racing_badgesupport_background, null)
                            }
                        }
                    }
                    else -> {
                        this.background = resources.getDrawable(R.drawable.sbg_racing_badge_support_background, null)
                    }
                }
            }

            "limited gaming" -> {
                // Any subtype not listed here gets the same support background as the "support"
                // subtypes.
                when (license.licenseSubtype.lowercase()) {
                    "commissioner" -> {
                        this.background = resources.getDrawable(R.drawable.sbg_gaming_badge_commissioner_background, null)
                    }
                    "sports betting support", "support" -> {
                        this.background = resources.getDrawable(R.drawable.sbg_gaming_badge_support_background, null)
                    }
                    "key", "sports betting key" -> {
                        this.background = resources.getDrawable(R.drawable.sbg_gaming_badge_key_background, null)
                    }
                    else -> {
                        this.background = resources.getDrawable(R.drawable.sbg_gaming_badge_support_background, null)
                    }
                }
            }

            else -> {
                this.background = resources.getDrawable(R.drawable.sbg_med_badge_employee_background, null)
            }
        }
    }

    /**
     * Only "revoked", "expired", "denied" and "inactive" set a watermark image and make it
     * visible. Any other status, such as an active license, leaves the watermark view as the
     * layout defines it.
     */
    private fun determineStatusWatermark(license: SbgLicense) {
        when (license.licenseStatus.lowercase()) {
            "revoked" -> {
                binding.statusWatermark.setImageDrawable(resources.getDrawable(R.drawable.sbg_revoked_status_watermark, null))
                binding.statusWatermark.visibility = View.VISIBLE
            }

            "expired" -> {
                binding.statusWatermark.setImageDrawable(resources.getDrawable(R.drawable.sbg_expired_status_watermark, null))
                binding.statusWatermark.visibility = View.VISIBLE
            }

            "denied" -> {
                binding.statusWatermark.setImageDrawable(resources.getDrawable(R.drawable.sbg_denied_status_watermark, null))
                binding.statusWatermark.visibility = View.VISIBLE
            }

            "inactive" -> {
                binding.statusWatermark.setImageDrawable(resources.getDrawable(R.drawable.sbg_inactive_status_watermark, null))
                binding.statusWatermark.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The card sets no listener on this button; the caller gets it here to attach its own handler,
     * and removeLicenseButton works the same way.
     */
    fun reloadLicenseButton() : ImageButton {
        return binding.reloadLicenseButton
    }

    fun removeLicenseButton() : ImageButton {
        return binding.removeLicenseButton
    }
}
