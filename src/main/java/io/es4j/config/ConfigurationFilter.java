/*
 * Filter holding a tenant, a list of configs and default options.
 */
package io.es4j.config;

import io.es4j.core.objects.DefaultFilters;

import java.util.List;

public record ConfigurationFilter(
  String tenant,
  List<String> configs,
  DefaultFilters options
) {
}
