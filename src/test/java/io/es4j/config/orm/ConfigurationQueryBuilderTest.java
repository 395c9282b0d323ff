/*
 * Checks ConfigurationQueryBuilder on ConfigurationQuery: fluent building, deriving copies with
 * one component changed, streaming components as name-value entries, and builder equality and
 * printing.
 */
package io.es4j.config.orm;

import io.es4j.sql.models.QueryOptions;
import org.junit.jupiter.api.Test;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ConfigurationQueryBuilderTest {
  private final List<String> classes = List.of("MailConfig");
  private final QueryOptions options = new QueryOptions();

  @Test
  void buildsQuery() {
    var built = ConfigurationQueryBuilder.builder().tClasses(classes).options(options).build();
    // The static ConfigurationQuery factory and the fluent builder must yield equal queries.
    assertEquals(ConfigurationQueryBuilder.ConfigurationQuery(classes, options), built);
    assertEquals(classes, built.tClasses());
    assertEquals(options, built.options());
    // Options never set stays null in the built query.
    assertEquals(new ConfigurationQuery(classes, null), ConfigurationQueryBuilder.builder().tClasses(classes).build());
  }

  @Test
  void derivesChangedQuery() {
    var source = new ConfigurationQuery(classes, null);
    var other = List.of("DbConfig");
    var from = ConfigurationQueryBuilder.from(source);
    assertEquals(new ConfigurationQuery(other, null), ConfigurationQueryBuilder.builder(source).tClasses(other).build());
    // with() returns a builder seeded from the source, while with(consumer) and the withX methods
    // return the finished query directly.
    assertEquals(source, from.with().build());
    assertEquals(new ConfigurationQuery(classes, options), from.with(b -> b.options(options)));
    assertEquals(new ConfigurationQuery(other, null), from.withTClasses(other));
    assertEquals(new ConfigurationQuery(classes, options), from.withOptions(options));
    // The derivations build new queries, and the source still holds its classes and null options.
    assertEquals(new ConfigurationQuery(classes, null), source);
  }

  @Test
  void streamsComponentsInOrder() {
    // Entries follow the record's component order, and a null options component still appears as
    // an entry.
    assertEquals(
      List.of(new SimpleImmutableEntry<>("tClasses", classes), new SimpleImmutableEntry<>("options", null)),
      ConfigurationQueryBuilder.stream(new ConfigurationQuery(classes, null)).toList());
  }

  @Test
  void builderComparesAndPrintsCurrentValues() {
    var a = ConfigurationQueryBuilder.builder().tClasses(classes).options(options);
    var b = ConfigurationQueryBuilder.builder().tClasses(classes).options(options);
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    assertEquals("ConfigurationQueryBuilder[tClasses=[MailConfig], options=QueryOptions[]]", a.toString());
    // Setters change the builder in place, so equality and hash follow its current values.
    b.tClasses(List.of("DbConfig"));
    assertNotEquals(a, b);
    assertNotEquals(a.hashCode(), b.hashCode());
  }
}
