package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * Numbers are held as strings, so leading zeros and symbols are kept.
 */
public class PrizeNumber {
	@b("label1")
	public String mLabel1;
	@b("prof")
	public String mProf;
	@b("number1")
	public String mNumber1;
	@b("label2")
	public String mLabel2;
	@b("number2")
	public String mNumber2;
}
