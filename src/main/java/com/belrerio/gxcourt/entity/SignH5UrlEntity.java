/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.belrerio.gxcourt.entity;

public class SignH5UrlEntity {
}
