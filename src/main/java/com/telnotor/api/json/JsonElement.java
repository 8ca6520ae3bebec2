/*
 * Writes name/value pairs as text to a stream writer, each as a single-quoted name, " : ", then a
 * single-quoted value. The constructor escapes the name once, and each value call appends one pair
 * with no separator or line break, so callers write anything between pairs themselves.
 */
package com.telnotor.api.json;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class JsonElement {

	private OutputStreamWriter outputStreamWriter;
	private String name;
	private int index;

  public JsonElement(OutputStreamWriter outputStreamWriter, String name, int index) {
    this.outputStreamWriter = outputStreamWriter;
    // String.valueOf turns a null name into the text "null" before escaping.
    this.name = escape(String.valueOf(name));
    this.index = index;
  }

  public void value(int value) throws IOException {
    outputStreamWriter.write(new StringBuilder("'").append(this.name + "' : '" + String.valueOf(value) + "'").toString());
  }

  public void value(long value) throws IOException {
    outputStreamWriter.write(new StringBuilder("'").append(this.name + "' : '" + String.valueOf(value) + "'").toString());
  }

  public void value(float value) throws IOException {
    outputStreamWriter.write(new StringBuilder("'").append(this.name + "' : '" + String.valueOf(value) + "'").toString());
  }

  public void value(double value) throws IOException {
    outputStreamWriter.write(new StringBuilder("'").append(this.name + "' : '" + String.valueOf(value)+ "'").toString());
  }

  public void value(String value) throws IOException {
    // Only string values are escaped, since numeric text holds no quotes or backslashes; for
    // example "it's" is written as 'it\'s'.
    outputStreamWriter.write(new StringBuilder("'").append(this.name + "' : '" + escape(String.valueOf(value)) + "'").toString());
  }

  /**
   * Backslashes, quotes and line breaks are escaped so that they cannot end the quoted text.
   */
  private static String escape(String text) {
    // Backslashes are doubled first, so the backslashes added before quotes and line breaks are
    // not doubled again.
    return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
  }
}
