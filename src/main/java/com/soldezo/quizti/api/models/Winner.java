package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable like VsChallenge (it travels inside User extras); date is kept as the raw JSON string.
 */
public class Winner implements java.io.Serializable {

    @SerializedName("player")
    public User mPlayer;

    @SerializedName("prize")
    public Prize mPrize;

    @SerializedName("date")
    public String date;

}
