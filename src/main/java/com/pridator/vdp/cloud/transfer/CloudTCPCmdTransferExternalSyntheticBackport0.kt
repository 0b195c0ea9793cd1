package com.pridator.vdp.cloud.transfer
