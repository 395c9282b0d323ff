/*
 * Creates and copies ConfigurationRecord values, which have six components. A mutable builder
 * collects values through chaining setters, and build() passes them in the record's component
 * order to its constructor; builder(from) seeds a builder from an existing record. from() wraps a
 * record in the With interface, whose withX methods return a new record that differs in one
 * component, while with(consumer) copies the values into a builder, lets the caller change it,
 * then builds. stream() exposes the components as name/value entries. Nothing is checked, so any
 * field left unset reaches the record as null.
 */
package io.es4j.config.orm;

import io.es4j.sql.models.BaseRecord;
import io.vertx.core.json.JsonObject;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * {@link ConfigurationRecord} record builder
 */
public class ConfigurationRecordBuilder {
  private String description;

  /**
   * Each setter returns this so calls can chain; calling a setter again overwrites the earlier
   * value.
   */
  public ConfigurationRecordBuilder description(String value) {
    this.description = value;
    return this;
  }

  /**
   * Getter for {@link ConfigurationRecord#description} record component
   */
  public String description() {
    return description;
  }

  private Integer revision;

  public ConfigurationRecordBuilder revision(Integer value) {
    this.revision = value;
    return this;
  }

  /**
   * Getter for {@link ConfigurationRecord#revision} record component
   */
  public Integer revision() {
    return revision;
  }

  private String tClass;

  public ConfigurationRecordBuilder tClass(String value) {
    this.tClass = value;
    return this;
  }

  /**
   * Getter for {@link ConfigurationRecord#tClass} record component
   */
  public String tClass() {
    return tClass;
  }

  private JsonObject data;

  public ConfigurationRecordBuilder data(JsonObject value) {
    this.data = value;
    return this;
  }

  /**
   * Getter for {@link ConfigurationRecord#data} record component
   */
  public JsonObject data() {
    return data;
  }

  private Boolean active;

  public ConfigurationRecordBuilder active(Boolean value) {
    this.active = value;
    return this;
  }

  /**
   * Getter for {@link ConfigurationRecord#active} record component
   */
  public Boolean active() {
    return active;
  }

  private BaseRecord baseRecord;

  public ConfigurationRecordBuilder baseRecord(BaseRecord value) {
    this.baseRecord = value;
    return this;
  }

  /**
   * Getter for {@link ConfigurationRecord#baseRecord} record component
   */
  public BaseRecord baseRecord() {
    return baseRecord;
  }

  /**
   * The constructors are private, so instances come only from builder(), builder(from) or
   * With.with().
   */
  private ConfigurationRecordBuilder() {
  }

  /**
   * Argument order matches the component order that build() and the static factory use.
   */
  private ConfigurationRecordBuilder(String description, Integer revision, String tClass, JsonObject data, Boolean active, BaseRecord baseRecord) {
    this.description = description;
    this.revision = revision;
    this.tClass = tClass;
    this.data = data;
    this.active = active;
    this.baseRecord = baseRecord;
  }

  /**
   * Static constructor accepting all {@link ConfigurationRecord} components and returning {@link ConfigurationRecord}
   */
  public static ConfigurationRecord ConfigurationRecord(String description, Integer revision, String tClass, JsonObject data, Boolean active, BaseRecord baseRecord) {
    return new ConfigurationRecord(description, revision, tClass, data, active, baseRecord);
  }

  public static ConfigurationRecordBuilder builder() {
    return new ConfigurationRecordBuilder();
  }

  /**
   * Copies all six components so a caller can change some of them and build again; a null record
   * throws NullPointerException on the first accessor call.
   */
  public static ConfigurationRecordBuilder builder(ConfigurationRecord from) {
    return new ConfigurationRecordBuilder(from.description(), from.revision(), from.tClass(), from.data(), from.active(), from.baseRecord());
  }

  /**
   * The record is wrapped, not copied; every With accessor reads through to it on each call.
   */
  public static With from(ConfigurationRecord from) {
    return new _FromWith(from);
  }

  /**
   * Wither interface for {@link ConfigurationRecord}.
   */
  public static interface With {
    String description();

    Integer revision();

    String tClass();

    JsonObject data();

    Boolean active();

    BaseRecord baseRecord();

    /**
     * Starts a new builder from the current component values; the wrapped record itself is not
     * changed.
     */
    default ConfigurationRecordBuilder with() {
      return new ConfigurationRecordBuilder(description(), revision(), tClass(), data(), active(), baseRecord());
    }

    /**
     * Example: from(r).with(b -> b.revision(r.revision() + 1)) turns revision 3 into 4 and keeps
     * the other five components from r.
     */
    default ConfigurationRecord with(Consumer<ConfigurationRecordBuilder> consumer) {
      var builder = with();
      consumer.accept(builder);
      return builder.build();
    }

    /**
     * Each withX method skips the builder and calls the constructor directly, replacing only the
     * argument in that component's position.
     */
    default ConfigurationRecord withDescription(String value) {
      return new ConfigurationRecord(value, this.revision(), this.tClass(), this.data(), this.active(), this.baseRecord());
    }

    default ConfigurationRecord withRevision(Integer value) {
      return new ConfigurationRecord(this.description(), value, this.tClass(), this.data(), this.active(), this.baseRecord());
    }

    default ConfigurationRecord withTClass(String value) {
      return new ConfigurationRecord(this.description(), this.revision(), value, this.data(), this.active(), this.baseRecord());
    }

    default ConfigurationRecord withData(JsonObject value) {
      return new ConfigurationRecord(this.description(), this.revision(), this.tClass(), value, this.active(), this.baseRecord());
    }

    default ConfigurationRecord withActive(Boolean value) {
      return new ConfigurationRecord(this.description(), this.revision(), this.tClass(), this.data(), value, this.baseRecord());
    }

    default ConfigurationRecord withBaseRecord(BaseRecord value) {
      return new ConfigurationRecord(this.description(), this.revision(), this.tClass(), this.data(), this.active(), value);
    }
  }

  /**
   * Adapter that lets any existing record use the With defaults.
   */
  private static final class _FromWith implements With {
    private final ConfigurationRecord from;

    private _FromWith(ConfigurationRecord from) {
      this.from = from;
    }

    @Override
    public String description() {
      return from.description();
    }

    @Override
    public Integer revision() {
      return from.revision();
    }

    @Override
    public String tClass() {
      return from.tClass();
    }

    @Override
    public JsonObject data() {
      return from.data();
    }

    @Override
    public Boolean active() {
      return from.active();
    }

    @Override
    public BaseRecord baseRecord() {
      return from.baseRecord();
    }
  }

  /**
   * Entries come in component order, and values may be null because SimpleImmutableEntry accepts
   * null values.
   */
  public static Stream<Map.Entry<String, Object>> stream(ConfigurationRecord record) {
    return Stream.of(new AbstractMap.SimpleImmutableEntry<>("description", record.description()), new AbstractMap.SimpleImmutableEntry<>("revision", record.revision()), new AbstractMap.SimpleImmutableEntry<>("tClass", record.tClass()), new AbstractMap.SimpleImmutableEntry<>("data", record.data()), new AbstractMap.SimpleImmutableEntry<>("active", record.active()), new AbstractMap.SimpleImmutableEntry<>("baseRecord", record.baseRecord()));
  }

  /**
   * Returns a {@link ConfigurationRecord} built from the parameters previously set.
   *
   * @return a {@link ConfigurationRecord} built with parameters of this {@link ConfigurationRecord} builder
   */
  public ConfigurationRecord build() {
    // Can be called repeatedly; each call makes a new record from the values set at that moment.
    return new ConfigurationRecord(description, revision, tClass, data, active, baseRecord);
  }

  @Override
  public String toString() {
    return "ConfigurationRecordBuilder[" +
      "description=" + description +
      ", revision=" + revision +
      ", tClass=" + tClass +
      ", data=" + data +
      ", active=" + active +
      ", baseRecord=" + baseRecord + ']';
  }

  @Override
  public int hashCode() {
    // The hash follows the current field values, so it changes after a setter call; don't mutate a
    // builder while it is a key in a hash-based collection.
    return Objects.hash(description, revision, tClass, data, active, baseRecord);
  }

  /**
   * Returns {@code true} if the passed object is a {@link ConfigurationRecordBuilder}, and the components of both builders are equal; {@code false} otherwise.
   */
  @Override
  public boolean equals(Object o) {
    // Objects.equals treats two nulls as equal, so two empty builders compare equal.
    return
      this == o || o instanceof ConfigurationRecordBuilder r
        && (Objects.equals(description, r.description)
        && Objects.equals(revision, r.revision)
        && Objects.equals(tClass, r.tClass)
        && Objects.equals(data, r.data)
        && Objects.equals(active, r.active)
        && Objects.equals(baseRecord, r.baseRecord));
  }
}
