/*
 * Tests JsonElement by writing name/value pairs through a UTF-8 writer over an in-memory byte
 * stream, then checking the flushed text for single-quoted, escaped output.
 */
package com.telnotor.api.json;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class JsonElementTest {

  @Test
  public void writesQuotedPairsThatReachTheStreamOnlyWhenTheCallerFlushes() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    OutputStreamWriter writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
    new JsonElement(writer, "id", 0).value(5);
    writer.write(", ");
    new JsonElement(writer, "price", 1).value(2.5);
    writer.write(", ");
    // The cast picks the String overload; a null text comes out as the quoted word null.
    new JsonElement(writer, "name", 2).value((String) null);
    // Zero bytes here shows JsonElement never flushes, leaving that to the caller.
    assertEquals(0, out.size());
    writer.flush();
    assertEquals("'id' : '5', 'price' : '2.5', 'name' : 'null'", out.toString(StandardCharsets.UTF_8));
  }

  @Test
  public void escapesQuotesBackslashesAndLineBreaksInNamesAndTexts() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    OutputStreamWriter writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
    new JsonElement(writer, "it's", 0).value("O'Neil\\\r\n");
    writer.flush();
    // After Java unescaping, the expected text is it\'s and O\'Neil followed by an escaped
    // backslash, then \r and \n.
    assertEquals("'it\\'s' : 'O\\'Neil\\\\\\r\\n'", out.toString(StandardCharsets.UTF_8));
  }
}
