/*
 * Gson model holding two label-and-number string pairs and a prof string.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class PrizeNumber {
	@SerializedName("label1")
	public String mLabel1;
	@SerializedName("prof")
	public String mProf;
	@SerializedName("number1")
	public String mNumber1;
	@SerializedName("label2")
	public String mLabel2;
	@SerializedName("number2")
	public String mNumber2;
}
