/*
 * Query holding a list of tClasses values plus query options.
 */
package io.es4j.config.orm;

import io.es4j.sql.models.Query;
import io.es4j.sql.models.QueryOptions;

import java.util.List;

public record ConfigurationQuery(
  List<String> tClasses,
  QueryOptions options
) implements Query {}
