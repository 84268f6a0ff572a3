/*
 * Button data whose fields all start null; their setters are private, so outside code can only
 * read them.
 */
package com.syvatro.cstore.model

class Buttons{
     var code: String?=null
          private set

     var name: String?=null
          private set

     var schema: String?=null
          private set

     var disable: Boolean?=null
          private set

     var redPill: Redpill?=null
          private set

     var style: Style?=null
          private set


     /**
      * These colours have public setters, unlike the fields of Buttons.
      */
     class Style{
          var textColor: String?=null

          var bgColor: String?=null

          var borderColor: String?=null

     }

}
