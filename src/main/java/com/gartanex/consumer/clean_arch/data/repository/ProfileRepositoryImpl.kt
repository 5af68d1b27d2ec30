/*
 * Forwards each call unchanged to ApiService and only adds subscribeOn, so the request starts on
 * an io thread when subscribed. Nothing is mapped, cached or retried, and errors reach the
 * subscriber as they are.
 */
package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.rest.favouriteaddress.UserFavAddressResponse
import com.gartanex.consumer.model.rest.user.EditUserResponse
import com.gartanex.consumer.rest.ApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The profile calls of [ProfileRepository] made on the REST [api]; each request runs on the io
 * scheduler.
 */
class ProfileRepositoryImpl(private val api: ApiService) : ProfileRepository {

    override fun editUserProfile(uuid: String, fullName: String, email: String, userId: String, gst: String): Single<EditUserResponse> =
        api.editUserProfile(uuid, fullName, email, userId, gst).subscribeOn(Schedulers.io())

    override fun getUserSavedAddresses(userId: String): Single<UserFavAddressResponse> =
        api.fetchUserSavedAddresses(userId).subscribeOn(Schedulers.io())

    /**
     * subscribeOn does not set where results are observed; callers choose that with observeOn.
     */
    override fun validateEmail(email: String): Single<BaseApiResponseObject> =
        api.validateEmail(email).subscribeOn(Schedulers.io())
}
