/*
 * Checks that ConfigurationKey works as a Vert.x shared local map key: a lookup hits only with
 * equal class, revision and tenant.
 */
package io.es4j.config.orm;

import io.vertx.core.Vertx;
import io.vertx.core.shareddata.LocalMap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ConfigurationKeyTest {
  @Test
  void keysValueInLocalMapByClassRevisionAndTenant() {
    var vertx = Vertx.vertx();
    try {
      LocalMap<ConfigurationKey, String> map = vertx.sharedData().getLocalMap("configurations");
      map.put(new ConfigurationKey("MailConfig", 1, "default"), "value");
      assertEquals("value", map.get(new ConfigurationKey("MailConfig", 1, "default")));
      assertNull(map.get(new ConfigurationKey("DbConfig", 1, "default")));
      assertNull(map.get(new ConfigurationKey("MailConfig", 2, "default")));
      assertNull(map.get(new ConfigurationKey("MailConfig", 1, "other")));
    } finally {
      // Closing in finally releases the Vertx instance's threads even when an assertion fails.
      vertx.close();
    }
  }
}
