package com.quanonor.tvapp.data.models
