/*
 * Checks ConfigurationRecordBuilder on ConfigurationRecord: building through fluent setters or the
 * static factory, deriving copies with one component changed, streaming components as name-value
 * entries, and comparing and printing builders. All tests share one source record.
 */
package io.es4j.config.orm;

import io.es4j.sql.models.BaseRecord;
import io.vertx.core.json.JsonObject;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static io.es4j.config.orm.ConfigurationRecordBuilder.ConfigurationRecord;
import static org.junit.jupiter.api.Assertions.*;

class ConfigurationRecordBuilderTest {
  private final JsonObject data = new JsonObject().put("host", "localhost");
  private final BaseRecord base = new BaseRecord();
  /**
   * The shared source: description Mail, revision 1, class MailConfig, active true, with the
   * shared data and base.
   */
  private final ConfigurationRecord source = ConfigurationRecord("Mail", 1, "MailConfig", data, true, base);

  @Test
  void buildsRecord() {
    var built = ConfigurationRecordBuilder.builder()
      .description("Mail").revision(1).tClass("MailConfig").data(data).active(true).baseRecord(base).build();
    assertEquals(source, built);
    assertEquals(List.of("Mail", 1, "MailConfig", data, true, base),
      List.of(built.description(), built.revision(), built.tClass(), built.data(), built.active(), built.baseRecord()));
  }

  @Test
  void derivesChangedRecord() {
    var other = new JsonObject();
    var from = ConfigurationRecordBuilder.from(source);
    // builder(source) starts from all six source values, so only the revision changes, from 1 to
    // 2.
    assertEquals(ConfigurationRecord("Mail", 2, "MailConfig", data, true, base), ConfigurationRecordBuilder.builder(source).revision(2).build());
    assertEquals(ConfigurationRecord("Mail", 1, "DbConfig", data, true, base), from.with(b -> b.tClass("DbConfig")));
    assertEquals(ConfigurationRecord("Db", 1, "MailConfig", data, true, base), from.withDescription("Db"));
    assertEquals(ConfigurationRecord("Mail", 2, "MailConfig", data, true, base), from.withRevision(2));
    assertEquals(ConfigurationRecord("Mail", 1, "DbConfig", data, true, base), from.withTClass("DbConfig"));
    assertEquals(ConfigurationRecord("Mail", 1, "MailConfig", other, true, base), from.withData(other));
    assertEquals(ConfigurationRecord("Mail", 1, "MailConfig", data, false, base), from.withActive(false));
    // A null base record is accepted and kept in the derived record.
    assertEquals(ConfigurationRecord("Mail", 1, "MailConfig", data, true, null), from.withBaseRecord(null));
    // None of the derivations above changed source.
    assertEquals(ConfigurationRecord("Mail", 1, "MailConfig", data, true, base), source);
  }

  @Test
  void streamsComponentsInOrder() {
    // Entries follow the record's component order, each keyed by its component name.
    assertEquals(
      List.of(Map.entry("description", "Mail"), Map.entry("revision", 1), Map.entry("tClass", "MailConfig"),
        Map.entry("data", data), Map.entry("active", true), Map.entry("baseRecord", base)),
      ConfigurationRecordBuilder.stream(source).toList());
  }

  @Test
  void builderComparesAndPrintsCurrentValues() {
    var a = ConfigurationRecordBuilder.builder(source);
    var b = ConfigurationRecordBuilder.builder(source);
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    // The builder prints its current values, with the JsonObject data as compact JSON and the base
    // record as BaseRecord[].
    assertEquals("ConfigurationRecordBuilder[description=Mail, revision=1, tClass=MailConfig, "
      + "data={\"host\":\"localhost\"}, active=true, baseRecord=BaseRecord[]]", a.toString());
    // Changing one component on b makes it differ from a in both equality and hash.
    b.active(false);
    assertNotEquals(a, b);
    assertNotEquals(a.hashCode(), b.hashCode());
  }
}
