/*
 * Checks that a ConfigurationFilter equals another only when its tenant, its config names and its
 * filters all match; changing any one of the three breaks equality.
 */
package io.es4j.config;

import io.es4j.core.objects.DefaultFilters;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ConfigurationFilterTest {
  @Test
  void comparesByTenantConfigsAndOptions() {
    var filter = new ConfigurationFilter("default", List.of("MailConfig"), new DefaultFilters());
    // A mutable ArrayList holding the same name must equal the List.of version, so the names list
    // compares by contents, not by list type.
    assertEquals(filter, new ConfigurationFilter("default", new ArrayList<>(List.of("MailConfig")), new DefaultFilters()));
    assertNotEquals(filter, new ConfigurationFilter("other", List.of("MailConfig"), new DefaultFilters()));
    assertNotEquals(filter, new ConfigurationFilter("default", List.of("DbConfig"), new DefaultFilters()));
    assertNotEquals(filter, new ConfigurationFilter("default", List.of("MailConfig"), null));
  }
}
