/*
 * Holds an id, a name, an extra value and a select flag, set either through the constructors or
 * directly on the public fields.
 */
package com.syvatro.cstore.model;

import java.io.Serializable;

public class OrderConfigs implements Serializable {

  public int id;
  public String name;
  public String extraValue;
  public boolean select;

  public OrderConfigs() {}

  /**
   * Takes extraValue before name, unlike the field order; select stays false here.
   */
  public OrderConfigs(int id, String extraValue, String name) {
    this.id = id;
    this.name = name;
    this.extraValue = extraValue;
  }

  public OrderConfigs(int id, String extraValue, String name, boolean select) {
    this.id = id;
    this.name = name;
    this.extraValue = extraValue;
    this.select = select;
  }

  @Override
  public String toString() {
    // Prints only the name, so two entries with equal names print the same.
    return "OrderConfigs{" +
      "name='" + name + '\'' +
      '}';
  }
}
