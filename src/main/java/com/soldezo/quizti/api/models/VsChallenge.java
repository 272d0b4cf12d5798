/*
 * Gson maps one head-to-head challenge's JSON onto these public fields, and Serializable lets it
 * travel in an Intent or Bundle. Each field takes its key from @SerializedName, so "competitor"
 * fills player2 and "status_final" fills status.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VsChallenge implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("vsQuestions")
    public ArrayList<VsQuestion> questions;

    @SerializedName("player1")
    public User player1;

    @SerializedName("competitor")
    public User player2;

    /**
     * Boxed Integer fields stay null when the key is missing or null in the JSON, while int fields
     * such as ywin fall back to 0.
     */
    @SerializedName("status_final")
    public Integer status;

    @SerializedName("points1")
    public Integer points1;

    @SerializedName("points2")
    public Integer points2;

    @SerializedName("ywin")
    public int ywin;
}
