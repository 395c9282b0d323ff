package io.es4j.sql.models;

/**
 * Options of a repository query; compares by value.
 */
public record QueryOptions() {
}
