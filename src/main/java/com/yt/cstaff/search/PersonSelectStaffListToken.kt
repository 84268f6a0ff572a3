/*
 * Keeps the generic List<Staff> type at runtime for parsing staff results.
 */
package com.yt.cstaff.search

import com.google.gson.reflect.TypeToken
import com.yt.crm.basebiz.model.staff.Staff

class PersonSelectStaffListToken : TypeToken<List<Staff>>()
