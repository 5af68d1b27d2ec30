/*
 * Integer modes for the friend list interactor; NONE uses -1.
 */
package com.gartanex.consumer.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FriendListInteractorMode {
    int GET_FRIEND_LIST =0;
    int REMOVE_FRIEND_FROM_DRIVE = 1;
    int NONE = -1;
}
