/*
 * Declares the three profile operations that ProfileUseCase implements: editing the user's
 * details, loading favourite locations and checking an email, each delivered as one RxJava Single
 * value or error.
 */
package com.gartanex.consumer.clean_arch.domain.profile

import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.rest.favouriteaddress.FavouriteLocations
import com.gartanex.consumer.model.rest.user.EditUserResponse
import io.reactivex.Single

interface ProfileUseCaseContract {
    fun editUserProfile(uuid: String, fullName: String, email: String, userId: String, gst: String): Single<EditUserResponse>
    fun fetchUserSavedAddresses(userId: String): Single<FavouriteLocations>
    fun validateEmail(email: String): Single<BaseApiResponseObject>
}
