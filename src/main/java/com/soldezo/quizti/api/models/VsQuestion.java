/*
 * Gson model for one entry of the challenge's "vsQuestions" array, wrapping a Question with its
 * own id.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VsQuestion implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("question")
    public Question question;
}
