/*
 * Holds a looked-up word's phonetic text and the list of Sense objects that DictionaryParser
 * fills.
 */
package com.my.english.dictionary;

import java.util.List;

public class DictionaryEntry {
	private String phonetic;
	private List senses;

	public String getPhonetic() {
		return phonetic;
	}

	public void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}

	public void setSenses(List senses) {
		this.senses = senses;
	}

	public List getSenses() {
		return senses;
	}

}
