/*
 * Holds a request outcome as a Status, optional data and an optional message, so callers can
 * branch on the status. Instances come from the companion factories, and each factory fixes the
 * status and decides which of data and message it fills. equals, hashCode and toString all use
 * these same three fields.
 */
package com.zalteno.dorvenia.network

class Resource<T>(val status: Status, val data: T?, val message: String?) {


    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val resource = obj as Resource<*>
        if (status != resource.status) return false
        // Messages match when both are null or both are equal, and the same null-aware rule is
        // then applied to data.
        if (if (message != null) message != resource.message else resource.message != null) return false
        return if (data != null) data == resource.data else resource.data == null
    }

    /**
     * It combines the same fields as equals, so equal resources hash alike. With a null message
     * and null data the result is 961 times the status hash.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}'
    }

    companion object {

        fun <T> success(response: T?): Resource<T> {
            return Resource(Status.SUCCESS, response, null)
        }

        fun <T> idle(data: T?): Resource<T> {
            return Resource(Status.IDLE, data, null)
        }

        fun <T> noData(data: T?): Resource<T> {
            return Resource(Status.NO_DATA, data, null)
        }

        fun <T> error(message: String, response: T?): Resource<T> {
            return Resource(Status.ERROR, response, message)
        }

        fun <T> authTokenError(data: T?): Resource<T> {
            return Resource(Status.AUTH_TOKEN_ERROR, data, null)
        }

        fun <T> noInternet(message: String, data: T?): Resource<T> {
            return Resource(Status.NO_INTERNET, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> validationFailed(data: T?): Resource<T> {
            return Resource(Status.VALIDATION_FAILED, data, null)
        }

        /**
         * It has neither data nor message, so collectors can rely only on the status.
         */
        fun <T> certificateFailure(): Resource<T> {
            return Resource(Status.CERTIFICATE_FAILURE, null, null)
        }

        fun <T> multipleDeviceError(data: T?): Resource<T> {
            return Resource(Status.MULTIPLE_DEVICE_ERROR, data, null)
        }

        fun <T> systemDownError(data: T?): Resource<T> {
            return Resource(Status.SYSTEM_DOWN_ERROR, data, null)
        }

        fun <T> reloadData(data: T?): Resource<T> {
            return Resource(Status.RELOAD, data, null)
        }

        /**
         * Both duplicate factories keep only the message and always leave data null.
         */
        fun <T> duplicateCINorSSN(message: String?): Resource<T> {
            return Resource(Status.DUPLICATE_CIN_SSN, null, message)
        }

        fun <T> duplicateAccount(msg: String?): Resource<T> {
            return Resource(Status.DUPLICATE_ACCOUNT, null, msg)
        }
    }


}
