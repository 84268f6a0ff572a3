/*
 * Declares an empty public class holding no fields or methods.
 */
package com.zalrerio.crm_map.recommand;

public class DataRecommendTag_$$ExternalSynthetic0 {
}
