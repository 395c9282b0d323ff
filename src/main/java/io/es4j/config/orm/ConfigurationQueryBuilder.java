package io.es4j.config.orm;

import io.es4j.sql.models.QueryOptions;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * {@link ConfigurationQuery} record builder
 */
public class ConfigurationQueryBuilder {
  /**
   * Fields stay mutable and unchecked until build(); any left unset reach the record as null.
   */
  private List<String> tClasses;

  public ConfigurationQueryBuilder tClasses(List<String> value) {
    this.tClasses = value;
    return this;
  }

  /**
   * Getter for {@link ConfigurationQuery#tClasses} record component
   */
  public List<String> tClasses() {
    return tClasses;
  }

  private QueryOptions options;

  public ConfigurationQueryBuilder options(QueryOptions value) {
    this.options = value;
    return this;
  }

  /**
   * Getter for {@link ConfigurationQuery#options} record component
   */
  public QueryOptions options() {
    return options;
  }

  /**
   * Private: instances come only from builder(), builder(from) or With.with().
   */
  private ConfigurationQueryBuilder() {
  }

  private ConfigurationQueryBuilder(List<String> tClasses, QueryOptions options) {
    this.tClasses = tClasses;
    this.options = options;
  }

  /**
   * Static constructor accepting all {@link ConfigurationQuery} components and returning {@link ConfigurationQuery}
   */
  public static ConfigurationQuery ConfigurationQuery(List<String> tClasses, QueryOptions options) {
    return new ConfigurationQuery(tClasses, options);
  }

  public static ConfigurationQueryBuilder builder() {
    return new ConfigurationQueryBuilder();
  }

  /**
   * Starts from an existing query; the same list and options objects are reused, not copied.
   */
  public static ConfigurationQueryBuilder builder(ConfigurationQuery from) {
    return new ConfigurationQueryBuilder(from.tClasses(), from.options());
  }

  /**
   * Wraps the query as a With view; every read goes straight to that record.
   */
  public static With from(ConfigurationQuery from) {
    return new _FromWith(from);
  }

  /**
   * Wither interface for {@link ConfigurationQuery}.
   */
  public static interface With {
    List<String> tClasses();

    QueryOptions options();

    default ConfigurationQueryBuilder with() {
      return new ConfigurationQueryBuilder(tClasses(), options());
    }

    /**
     * Edits a fresh builder seeded from the source, so the source query stays unchanged.
     */
    default ConfigurationQuery with(Consumer<ConfigurationQueryBuilder> consumer) {
      var builder = with();
      consumer.accept(builder);
      return builder.build();
    }

    /**
     * Replaces one component directly without going through a builder.
     */
    default ConfigurationQuery withTClasses(List<String> value) {
      return new ConfigurationQuery(value, this.options());
    }

    default ConfigurationQuery withOptions(QueryOptions value) {
      return new ConfigurationQuery(this.tClasses(), value);
    }
  }

  private static final class _FromWith implements With {
    private final ConfigurationQuery from;

    private _FromWith(ConfigurationQuery from) {
      this.from = from;
    }

    @Override
    public List<String> tClasses() {
      return from.tClasses();
    }

    @Override
    public QueryOptions options() {
      return from.options();
    }
  }

  /**
   * Entries follow component order, keyed by component name; values may be null.
   */
  public static Stream<Map.Entry<String, Object>> stream(ConfigurationQuery record) {
    return Stream.of(new AbstractMap.SimpleImmutableEntry<>("tClasses", record.tClasses()), new AbstractMap.SimpleImmutableEntry<>("options", record.options()));
  }

  /**
   * Returns a {@link ConfigurationQuery} built from the parameters previously set.
   *
   * @return a {@link ConfigurationQuery} built with parameters of this {@link ConfigurationQuery} builder
   */
  public ConfigurationQuery build() {
    return new ConfigurationQuery(tClasses, options);
  }

  @Override
  public String toString() {
    return "ConfigurationQueryBuilder[" +
      "tClasses=" + tClasses +
      ", options=" + options + ']';
  }

  @Override
  public int hashCode() {
    // Hash follows current field values, so changing a builder held in a hash set strands it.
    return Objects.hash(tClasses, options);
  }

  /**
   * Returns {@code true} if the passed object is a {@link ConfigurationQueryBuilder}, and the components of both builders are equal; {@code false} otherwise.
   */
  @Override
  public boolean equals(Object o) {
    return
      this == o || o instanceof ConfigurationQueryBuilder r
        && (Objects.equals(tClasses, r.tClasses)
        && Objects.equals(options, r.options));
  }
}
