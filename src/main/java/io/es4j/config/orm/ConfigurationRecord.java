package io.es4j.config.orm;

import io.es4j.sql.models.BaseRecord;
import io.vertx.core.json.JsonObject;

/**
 * A stored configuration: its class, revision, JSON data and active flag, with the base record.
 */
public record ConfigurationRecord(
  String description,
  Integer revision,
  String tClass,
  JsonObject data,
  Boolean active,
  BaseRecord baseRecord
) {
}
