/*
 * Error details: a description, a cause and an integer internal code.
 */
package io.es4j.config.exceptions;

public record ConfigStoreError(
  String descrition,
  String cause,
  Integer internalCode
) {}
