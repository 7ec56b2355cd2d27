package com.my.english.dictionary;

import java.util.List;

/**
 * One definition block: its head text, its definition, and the Example list the parser fills from
 * the spans that follow.
 */
public class Sense {
	private String definition;
	private List examples;

	/**
	 * @return the examples
	 */
	public List getExamples() {
		return examples;
	}

	/**
	 * @return the head
	 */
	public String getHead() {
		return head;
	}

	/**
	 * @param head
	 *            the head to set
	 */
	public void setHead(String head) {
		this.head = head;
	}

	/**
	 * @param examples
	 *            the examples to set
	 */
	public void setExamples(List examples) {
		this.examples = examples;
	}

	private String head;

	public void setDefinition(String definition) {
		this.definition = definition;
	}

	public String getDefinition() {
		return definition;
	}

}
