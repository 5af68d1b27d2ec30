/*
 * Thin wrapper over CardsApi. getActiveCards passes the user id straight through and returns the
 * api's u_2 result of ActiveCardsResponse unchanged, with no caching.
 */
package app.cards;

import androidx.annotation.NonNull;

import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;

import app.api.CardsApi;
import io.reactivex.u_2;

public class ActiveCardsService {
    private CardsApi cardsApi;
    public ActiveCardsService(CardsApi cardsApi){
        this.cardsApi = cardsApi;
    }
    public u_2<ActiveCardsResponse> getActiveCards(@NonNull String userId){
        return cardsApi.getActiveCards(userId);
    }
}
