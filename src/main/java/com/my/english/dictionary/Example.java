/*
 * One example sentence and its translation, built by DictionaryParser and stored in a Sense's
 * example list.
 */
package com.my.english.dictionary;

public class Example {
	private String sentence;
	private String translation;

	public String getSentence() {
		return sentence;
	}

	public void setSentence(String sentence) {
		this.sentence = sentence;
	}

	public String getTranslation() {
		return translation;
	}

	public void setTranslation(String translation) {
		this.translation = translation;
	}

}
