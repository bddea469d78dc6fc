/*
 * Holds a single DataSource and exposes it read-only through the dataSource property.
 */
package app.datasource

import app.flow.DataSource

class DataSourceHolder(val dataSource: DataSource)
