package unnamed

import com.cssq.base.util.MMKVUtil

/**
 * The saved home and company addresses (AddressBean JSON, "" when none), the travel mode
 * (0 drive, 1 walk, 2 ride) and the map's terrain approval number.
 */
object NavPreferences {
    fun getHomeAddress(): String = MMKVUtil.get("home_address", "")

    fun setHomeAddress(json: String) = MMKVUtil.save("home_address", json)

    fun getCompanyAddress(): String = MMKVUtil.get("company_address", "")

    fun setCompanyAddress(json: String) = MMKVUtil.save("company_address", json)

    fun getNavType(): Int = MMKVUtil.get("nav_type", 0)

    fun setNavType(type: Int) = MMKVUtil.save("nav_type", type)

    fun saveTerrainNumber(number: String) = MMKVUtil.save("terrain_number", number)
}
