/*
 * Passes profile edits and email checks straight to ProfileRepository. For saved addresses, it
 * passes on only the favourite locations from the repository's response, and each result is an
 * RxJava Single.
 */
package com.gartanex.consumer.clean_arch.domain.profile

import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.rest.favouriteaddress.FavouriteLocations
import com.gartanex.consumer.model.rest.user.EditUserResponse
import io.reactivex.Single
import com.gartanex.consumer.clean_arch.data.repository.ProfileRepository

class ProfileUseCase(private val profileRepository: ProfileRepository) : ProfileUseCaseContract {
    override fun editUserProfile(uuid: String, fullName: String, email: String, userId: String, gst: String): Single<EditUserResponse> = profileRepository.editUserProfile(uuid, fullName, email, userId, gst)

    override fun fetchUserSavedAddresses(userId: String): Single<FavouriteLocations> =
        profileRepository.getUserSavedAddresses(userId).map {
            it.favouriteLocations
        }

    override fun validateEmail(email: String): Single<BaseApiResponseObject> = profileRepository.validateEmail(email)
}
