package io.es4j.sql.models;

/**
 * Common part of a repository record; compares by value.
 */
public record BaseRecord() {
}
