package com.app.chart.axis.formatter

import app.main.core.function.details.temp.TempAxisFormatter

/** The blood-oxygen chart's x value, the time of day in tens of minutes, as HH:mm. */
class HourAxisFormatter : TempAxisFormatter()
