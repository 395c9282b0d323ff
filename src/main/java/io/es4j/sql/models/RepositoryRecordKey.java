package io.es4j.sql.models;

/**
 * Marker for the key of a repository record.
 */
public interface RepositoryRecordKey {
}
