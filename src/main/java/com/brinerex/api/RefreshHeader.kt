package com.brinerex.api

interface RefreshHeader : RefreshComponent
