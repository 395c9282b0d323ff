package io.es4j.sql.models;

/**
 * Marker for a repository query.
 */
public interface Query {
}
