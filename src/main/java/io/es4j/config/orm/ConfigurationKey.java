/*
 * Repository key for configuration records: tClass, revision and tenant, marked Vert.x Shareable.
 */
package io.es4j.config.orm;

import io.es4j.sql.models.RepositoryRecordKey;
import io.vertx.core.shareddata.Shareable;

public record ConfigurationKey(
  String tClass,
  Integer revision,
  String tenant
) implements RepositoryRecordKey, Shareable {
}
