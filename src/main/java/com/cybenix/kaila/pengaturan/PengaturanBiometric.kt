package com.cybenix.kaila.pengaturan

import base.OtpActivityHost

class PengaturanBiometric : OtpActivityHost()
