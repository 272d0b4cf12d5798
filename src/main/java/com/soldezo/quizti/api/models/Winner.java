package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike VsChallenge; date is kept as the raw JSON string.
 */
public class Winner {

    @SerializedName("player")
    public User mPlayer;

    @SerializedName("prize")
    public Prize mPrize;

    @SerializedName("date")
    public String date;

}
