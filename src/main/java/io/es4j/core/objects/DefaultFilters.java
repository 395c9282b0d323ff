package io.es4j.core.objects;

/**
 * Default filter options; compares by value.
 */
public record DefaultFilters() {
}
