/*
 * Checks that ConfigStoreError keeps a null internal code and compares by all three components, so
 * a null code differs from 404.
 */
package io.es4j.config.exceptions;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ConfigStoreErrorTest {
  @Test
  void comparesByComponentsWithNullCode() {
    var error = new ConfigStoreError("Not found", "no such configuration", null);
    assertNull(error.internalCode());
    assertEquals(error, new ConfigStoreError("Not found", "no such configuration", null));
    assertNotEquals(error, new ConfigStoreError("Not found", "no such configuration", 404));
  }
}
