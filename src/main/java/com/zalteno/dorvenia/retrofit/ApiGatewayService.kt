/*
 * Retrofit interface for gateway calls covering SBG licences, e-titles, pesticide licences and
 * user checks. Each method is a suspend POST that serializes its argument as the request body with
 * the configured converter and returns the decoded response. With this return style Retrofit
 * throws HttpException on a non-2xx status instead of handing the response back. Paths carry no
 * leading slash, so they resolve beneath whichever base URL the Retrofit instance was built with,
 * and they are written inline rather than taken from ApiEndPoint.
 */
package com.zalteno.dorvenia.retrofit

import com.zalteno.dorvenia.model.AddSbgLicenseRequest
import com.zalteno.dorvenia.model.CheckDriverLicenseRequest
import com.zalteno.dorvenia.model.CheckDriverLicenseResponse
import com.zalteno.dorvenia.model.CheckDuplicateUserRequest
import com.zalteno.dorvenia.model.CheckDuplicateUserResponse
import com.zalteno.dorvenia.model.DeleteUserRequest
import com.zalteno.dorvenia.model.DeleteUserResponse
import com.zalteno.dorvenia.model.EtitleAddOrUpdateRequest
import com.zalteno.dorvenia.model.EtitleDeleteRequest
import com.zalteno.dorvenia.model.EtitleGetTitlesRequest
import com.zalteno.dorvenia.model.EtitleResponse
import com.zalteno.dorvenia.model.GetSbgLicensesRequest
import com.zalteno.dorvenia.model.GetSbgLicensesResponse
import com.zalteno.dorvenia.model.UpdateSbgLicenseRequest
import com.zalteno.dorvenia.model.cda.PesticideAddOrUpdateRequest
import com.zalteno.dorvenia.model.cda.PesticideGetStoredLicenseRequest
import com.zalteno.dorvenia.model.cda.PesticideRemoveLicenseRequest
import com.zalteno.dorvenia.model.cda.PesticideResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiGatewayService {

    /**
     * All four SBG calls return GetSbgLicensesResponse, so add, remove and update come back in the
     * same shape as a fetch.
     */
    @POST("AddSbgLicense")
    suspend fun addSbgLicense(
        @Body sbgLicenseRequest: AddSbgLicenseRequest
    ): GetSbgLicensesResponse

    @POST("CheckDuplicateUser")
    suspend fun checkCinExists(@Body checkDuplicateUserRequest: CheckDuplicateUserRequest): CheckDuplicateUserResponse

    /**
     * Unlike ApiEndPoint.DL_CHECK_STATUS, this path carries a DRIVES/ prefix, so the two build
     * different URLs against the same base.
     */
    @POST("DRIVES/DLCheckStatus")
    suspend fun checkDriverLicenseStatus(@Body checkDriverLicenseRequest: CheckDriverLicenseRequest): CheckDriverLicenseResponse

    @POST("DeleteUser")
    suspend fun deleteUser(@Body deleteUserRequest: DeleteUserRequest): DeleteUserResponse

    @POST("GetSbgLicenses")
    suspend fun getSbgLicenses(
        @Body sbgLicenseRequest: GetSbgLicensesRequest
    ): GetSbgLicensesResponse

    /**
     * Remove and update share UpdateSbgLicenseRequest as their body type.
     */
    @POST("RemoveSbgLicense")
    suspend fun removeSbgLicense(
        @Body sbgLicenseRequest: UpdateSbgLicenseRequest
    ): GetSbgLicensesResponse

    @POST("UpdateSbgLicense")
    suspend fun updateSbgLicense(
        @Body sbgLicenseRequest: UpdateSbgLicenseRequest
    ): GetSbgLicensesResponse

    /**
     * Add and update share EtitleAddOrUpdateRequest, and every etitle call returns EtitleResponse.
     */
    @POST("etitle/add")
    suspend fun addTitle(@Body requestBody: EtitleAddOrUpdateRequest): EtitleResponse

    @POST("etitle/getTitles")
    suspend fun getTitles(@Body requestBody: EtitleGetTitlesRequest): EtitleResponse

    @POST("etitle/remove")
    suspend fun removeTitle(@Body requestBody: EtitleDeleteRequest): EtitleResponse

    @POST("etitle/update")
    suspend fun updateTitle(@Body requestBody: EtitleAddOrUpdateRequest): EtitleResponse

    /**
     * Pesticide add and update share one request type, while getStored and remove each take their
     * own; all four return PesticideResponse.
     */
    @POST("cda/pesticide/add")
    suspend fun addPesticideLicense(@Body requestBody: PesticideAddOrUpdateRequest): PesticideResponse

    @POST("cda/pesticide/getStored")
    suspend fun getStoredPesticideLicense(@Body requestBody: PesticideGetStoredLicenseRequest): PesticideResponse

    @POST("cda/pesticide/remove")
    suspend fun removePesticideLicense(@Body requestBody: PesticideRemoveLicenseRequest): PesticideResponse

    @POST("cda/pesticide/update")
    suspend fun updatePesticideLicense(@Body requestBody: PesticideAddOrUpdateRequest): PesticideResponse

}
