/*
 * The profile operations as single-response streams: saving the edited name, email and gst of a
 * user, listing a user's saved addresses, and validating an email. Each call emits one response or
 * an error.
 */
package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.rest.favouriteaddress.UserFavAddressResponse
import com.gartanex.consumer.model.rest.user.EditUserResponse
import io.reactivex.Single

/**
 * Profile calls behind ProfileUseCase.
 */
interface ProfileRepository {
    fun editUserProfile(uuid: String, fullName: String, email: String, userId: String, gst: String): Single<EditUserResponse>
    fun getUserSavedAddresses(userId: String): Single<UserFavAddressResponse>
    fun validateEmail(email: String): Single<BaseApiResponseObject>
}
