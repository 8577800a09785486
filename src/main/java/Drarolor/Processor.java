package Drarolor;

/**
 * Callbacks through which the image verification outcome is passed back to the running FaceTec
 * scan.
 */
public abstract class Processor  {

    /**
     * Processor status, true if verification passed, false otherwise
     *
     * @return the Boolean status
     */
    public abstract boolean isSuccess();

    /**
     * Cancel the scan
     */
    public abstract void cancelVerification();

    /**
     * FaceTec scan succeeded
     */
    public abstract void imageVerificationSuccess();

    /**
     * FaceTec scan failed, retry the scanning
     */
    public abstract void retryImageVerification();

    /**
     * Image verification failed, retry the scanning
     */
    public abstract void onVerifyDataWebImageFailed();
}
