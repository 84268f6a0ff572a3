/*
 * Holds one shop from a map visit search and lets it travel through an Android Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two lists must always change together. Each nullable Contact
 * is written as an int flag, 0 for null or 1 for present, and only a present Contact is followed
 * by its own parcel data.
 */
package com.zalrerio.crm_map.base

import android.os.Parcel
import android.os.Parcelable

data class DataVisitMapSearch(
   val shopId: String?,//门店id
   val shopName: String?,//门店名称
   val thisMonthBTypeLevel: String?,//门店当月成熟度等级
   val lastMonthBTypeLevel: String?,//门店上个月成熟度等级
   val bTypeMaturity: String?,//B类成熟度
   val shopPhone: String?,//门店联系人电话
   val shopLinker: String?,//门店联系人
   val lastBDContact: Contact?,//上次B类业务对接人
   val lastDXContact: Contact?,//上次电销对接人
   val distance: String?,//距离当前位置的距离
   val latitude: String?,//纬度
   val longitude: String?,//经度
   val shopAddress: String?,//门店地址
   val labels: List<String>?,//门店标签
): Parcelable {

   /**
    * Write order is the contract with createFromParcel: seven strings, two flagged contacts, four
    * strings, then the label list.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(shopId)
      parcel.writeString(shopName)
      parcel.writeString(thisMonthBTypeLevel)
      parcel.writeString(lastMonthBTypeLevel)
      parcel.writeString(bTypeMaturity)
      parcel.writeString(shopPhone)
      parcel.writeString(shopLinker)
      // A null contact writes only 0. A non-null one writes 1 and then Contact's own fields, which
      // the reader reads through Contact.CREATOR.
      lastBDContact.let {
         if(it == null){
            parcel.writeInt(0)
         }else{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
         }
      }
      lastDXContact.let {
         if(it == null){
            parcel.writeInt(0)
         }else{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
         }
      }
      parcel.writeString(distance)
      parcel.writeString(latitude)
      parcel.writeString(longitude)
      parcel.writeString(shopAddress)
      // writeStringList also accepts a null list, and createStringArrayList reads it back.
      parcel.writeStringList(labels)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<DataVisitMapSearch> {
      override fun createFromParcel(parcel: Parcel): DataVisitMapSearch {
         // Arguments are read in the same sequence as writeToParcel. A flag of 0 yields null
         // without touching further bytes.
         return DataVisitMapSearch(
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt().let { if (it == 0) null else Contact.CREATOR.createFromParcel(parcel) },
               parcel.readInt().let { if (it == 0) null else Contact.CREATOR.createFromParcel(parcel) },
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.createStringArrayList()
         )
      }

      /**
       * newArray returns an array of the requested size filled with nulls, as Parcelable.Creator
       * expects.
       */
      override fun newArray(size: Int): Array<DataVisitMapSearch?> {
         return arrayOfNulls(size)
      }
   }
}
