package ch.valneza.unitysdk.data.local.db.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;
import org.threeten.bp.Instant;

public class ConvertersTest {

  private final Converters converters = new Converters();

  @Test
  public void datesAndInstantsAreStoredAsEpochMillisAndReadBack() {
    Date date = new Date(1_700_000_000_123L);
    assertEquals(date, converters.fromTimestamp(converters.dateToTimestamp(date)));
    // Precision below one millisecond is dropped on save.
    Instant instant = Instant.ofEpochSecond(1_700_000_000L, 123_456_789L);
    assertEquals(Instant.ofEpochMilli(1_700_000_000_123L), converters.toInstant(converters.fromInstant(instant)));
    assertNull(converters.fromTimestamp(null));
    assertNull(converters.toInstant(null));
  }
}
