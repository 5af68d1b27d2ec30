/*
 * Retrofit callback for the balance request that FastPayRepository starts on its background path.
 * It forwards the outcome to that repository's listener, tagged with the wallet it was created
 * for.
 */
package com.gartanex.consumer.repository.wallet;

import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fast Pay repository wallet balance callback handler
 */
class BalanceCallback implements Callback<GetBalanceResponse> {
    private final FastPayRepository repository;
    private final String wallet;

    BalanceCallback(final FastPayRepository repository, final String wallet) {
        this.wallet = wallet;
        this.repository = repository;
    }

    @Override
    public void success(GetBalanceResponse getBalanceResponse, Response response) {
        FastPayRepository.getCallback(repository).onBalanceFetched(wallet, getBalanceResponse);
    }

    @Override
    public void failure(RetrofitError error) {
        // A failure reports a null result, the same as the repository's other network failures.
        FastPayRepository.getCallback(repository).onResult(null);
    }
}
