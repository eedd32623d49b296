/*
 * Makes app.sql.Placeholders usable under the sql package by the same name.
 */
package sql

typealias Placeholders = app.sql.Placeholders
