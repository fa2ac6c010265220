/*
 * Parses a Drive backup JSON string and writes it into the database. It takes seven arrays from
 * the top-level data object and passes each one to the matching GoogleDriveHelper save method. The
 * arrays are written one after another in a fixed order, starting with step and ending with
 * activity.
 */
package app.drive.ui

import app.util.AppLogger
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

/**
 * 把 JSON 数据写入到数据库
 * */
fun formJsonToData(helper: GoogleDriveHelper, jsonString: String) {
    // Syntax errors and wrongly shaped JSON are only logged. Any arrays saved before the failure
    // stay written, so the import can end up partly applied.
    try {
        AppLogger.warn("formJsonToData: 开始写入到数据库")
        var jsonParser: JsonParser = JsonParser()
        var rootJsonValue = jsonParser.parse(jsonString)
        // A root that is not an object throws IllegalStateException here. For example, an empty
        // string parses to JsonNull and ends up in the second catch block.
        var rootObj = rootJsonValue.asJsonObject
        // 获取一级键值对中的 data 对象
        var dataObj = rootObj.get("data")?.asJsonObject ?: throw IllegalStateException("data 对象不存在")

        // 7 个存在于 data 对象中的数组，分别代表7个表的数据数组
        // 步数
        var stepArray = dataObj.getAsJsonArray("step")
        AppLogger.info("formJsonToData:stepArray $stepArray")
        // If a key is absent, getAsJsonArray returns null, and that null is passed straight to the
        // save method.
        helper.saveStep(stepArray)
        // 睡眠
        var sleepArray = dataObj.getAsJsonArray("sleep")
        helper.saveSleep(sleepArray)
        AppLogger.info("formJsonToData: 保存完成 sleepArray")
        // 心率
        var heartRateArray = dataObj.getAsJsonArray("heartRate")
        AppLogger.info("formJsonToData:heartRateArray $heartRateArray")
        helper.saveHeartRate(heartRateArray)
        // 体温
        var bodyTemperatureArray = dataObj.getAsJsonArray("bodyTemperature")
        AppLogger.info("formJsonToData:bodyTemperatureArray $bodyTemperatureArray")
        helper.saveBodyTemperature(bodyTemperatureArray)
        //血压
        var bloodPressureArray = dataObj.getAsJsonArray("bloodPressure")
        AppLogger.info("formJsonToData:bloodPressureArray $bloodPressureArray")
        helper.saveBloodPressure(bloodPressureArray)
        //血氧
        var bloodOxygenArray = dataObj.getAsJsonArray("bloodOxygen")
        AppLogger.info("formJsonToData:bloodOxygenArray $bloodOxygenArray")
        helper.saveBloodOxygen(bloodOxygenArray)
        //活动
        var activityArray = dataObj.getAsJsonArray("activity")
        AppLogger.info("formJsonToData:activityArray $activityArray")
        helper.saveActivity(activityArray)
    } catch (e: JsonSyntaxException) {
        // A malformed string, for example one with an unclosed brace, is logged here and nothing
        // is written.
        AppLogger.warn("formJsonToData: Json格式错误 $e")
    } catch (e: IllegalStateException) {
        AppLogger.warn("formJsonToData: Json格式错误 $e")
    }
}
