/*
 * Groups a chart's label, entry series and axis labels together.
 */
package app.chart

class ChartData(
    title: String?,
    val label: String?,
    val series: List<Entry>,
    subtitle: String?,
    val xAxisLabel: String?,
    val yAxisLabel: String?
)
