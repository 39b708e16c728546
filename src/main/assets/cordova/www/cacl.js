/*
 * The web calculators: one table of calculators keyed by route (the text after '#' in cacl.html,
 * or data-route on the page's body), and a small engine that shows one of them. A field is
 * [key, label, default, options]: options is 'text' for a text field, a list for a select (each
 * option a value or [label, value]), and absent for a number. run(values) returns the result rows
 * [label, value], numbers shown to 2 decimals, or a message. No rule here needs a server.
 */
var calculators = {};

function add(route, title, fields, run) {
  calculators[route] = { title: title, fields: fields, run: run };
}

function option(o) {
  return o instanceof Array ? o : [String(o), o];
}

/** Checks the values given by field key (a missing key takes the field's default) and runs the calculator. */
function compute(route, input) {
  var c = calculators[route];
  if (!c) return { error: '未知的计算器：' + route };
  var v = {};
  for (var i = 0; i < c.fields.length; i++) {
    var f = c.fields[i], raw = input[f[0]] === undefined ? f[2] : input[f[0]];
    if (f[3] === 'text') {
      v[f[0]] = String(raw).trim();
      if (!v[f[0]]) return { error: '请输入' + f[1] };
    } else if (f[3]) {
      v[f[0]] = f[3].map(option).filter(function (o) { return String(o[1]) === String(raw); })[0][1];
    } else {
      v[f[0]] = String(raw).trim() === '' ? NaN : Number(raw);
      if (!isFinite(v[f[0]])) return { error: '请输入' + f[1] };
    }
  }
  var out = c.run(v);
  if (typeof out === 'string') return { error: out };
  return { rows: out.map(function (r) { return [r[0], typeof r[1] === 'number' ? r[1].toFixed(2) : r[1]]; }) };
}

// ---- income (个人所得税): [upper bound of the bracket, rate %, quick deduction]
var MONTHLY = [[3000, 3, 0], [12000, 10, 210], [25000, 20, 1410], [35000, 25, 2660], [55000, 30, 4410],
  [80000, 35, 7160], [Infinity, 45, 15160]];
var ANNUAL = [[30000, 5, 0], [90000, 10, 1500], [300000, 20, 10500], [500000, 30, 40500], [Infinity, 35, 65500]];

function bracket(t, table) {
  for (var i = 0; t > table[i][0]; i++);
  return table[i];
}
function tax(t, table) {
  var b = bracket(t, table);
  return Math.max(0, t * b[1] / 100 - b[2]);
}
/** Labour-style income less its deduction. */
function labour(x) {
  return Math.max(0, x <= 4000 ? x - 800 : x * 0.8);
}
function annualTax(t) {
  t = Math.max(0, t);
  return [['应纳税所得额', t], ['应纳税额', tax(t, ANNUAL)]];
}
/** A tax of 20% on what base makes of the amount. */
function twentyPercent(route, title, label, base) {
  add(route, title, [['x', label]], function (v) {
    var t = base(v.x) * 0.2;
    return [['应纳税额', t], ['税后收入', v.x - t]];
  });
}

add('income/income', '税前工资', [['s', '税前工资'], ['i', '社保公积金', 0]], function (v) {
  var t = Math.max(0, v.s - v.i - 5000), tx = tax(t, MONTHLY);
  return [['应纳税所得额', t], ['个人所得税', tx], ['税后工资', v.s - v.i - tx]];
});
add('income/real-income', '税后工资', [['h', '税后工资'], ['i', '社保公积金', 0]], function (v) {
  // Take-home h = g - tax(g - 5000) for g = salary - insurance; the first bracket whose inverse
  // lands inside it is the one.
  var g = v.h;
  for (var k = 0; v.h > 5000; k++) {
    var r = MONTHLY[k][1] / 100;
    g = (v.h - 5000 * r - MONTHLY[k][2]) / (1 - r);
    if (g - 5000 <= MONTHLY[k][0]) break;
  }
  return [['税前工资', g + v.i], ['个人所得税', g - v.h]];
});
add('income/remuneration', '劳务报酬', [['x', '劳务报酬']], function (v) {
  var t = labour(v.x), tx = t <= 20000 ? t * 0.2 : t <= 50000 ? t * 0.3 - 2000 : t * 0.4 - 7000;
  return [['应纳税所得额', t], ['应纳税额', tx], ['税后收入', v.x - tx]];
});
add('income/personal', '个体工商户', [['x', '年收入'], ['c', '成本费用']], function (v) {
  return annualTax(v.x - v.c - 60000);
});
add('income/cbcz', '承包承租', [['x', '年收入']], function (v) {
  return annualTax(v.x - 60000);
});
add('income/nzj', '年终奖', [['x', '年终奖']], function (v) {
  var b = bracket(v.x / 12, MONTHLY), tx = Math.max(0, v.x * b[1] / 100 - b[2]);
  return [['适用税率', b[1] + '%'], ['应纳税额', tx], ['税后年终奖', v.x - tx]];
});
twentyPercent('income/gcsd', '稿酬', '稿酬所得', function (x) { return labour(x) * 0.7; });
twentyPercent('income/txqsy', '特许权使用费', '特许权使用费所得', labour);
twentyPercent('income/lxgxhl', '利息股息红利', '利息股息红利所得', Number);
twentyPercent('income/oursd', '偶然所得', '偶然所得', Number);
twentyPercent('income/qtsd', '其他所得', '其他所得', Number);
add('income/cczl', '财产租赁', [['x', '月租金'], ['t', '已缴税费', 0]], function (v) {
  return [['应纳税额', labour(v.x - v.t) * 0.2]];
});
add('income/cczr', '财产转让', [['x', '转让收入'], ['o', '财产原值'], ['c', '合理费用', 0]], function (v) {
  return [['应纳税额', Math.max(0, v.x - v.o - v.c) * 0.2]];
});

// ---- loan (房贷): r is the monthly rate, n the months
/** The equal instalment that pays p back in n months. */
function instalment(p, r, n) {
  if (!r) return p / n;
  var q = Math.pow(1 + r, n);
  return p * r * q / (q - 1);
}
/** The loan that an instalment m pays back in n months. */
function principal(m, r, n) {
  return r ? m * (1 - Math.pow(1 + r, -n)) / r : m * n;
}
function equalInterest(p, rate, years) {
  var n = years * 12, m = instalment(p, rate / 1200, n);
  return [m, m * n - p];
}
function equalPrincipal(p, rate, years) {
  var n = years * 12, r = rate / 1200;
  return [p / n + p * r, p / n * r, p * r * (n + 1) / 2];
}
/** Deed tax: 1% up to 90 m², above 1.5% for a first home, 2% otherwise. */
function deedTax(price, area, first) {
  return price * (area <= 90 ? 1 : first ? 1.5 : 2) / 100;
}
var YEARS = ['y', '贷款年限', 30], RATE = ['r', '年利率%', 4.9], YES_NO = [['是', 1], ['否', 0]];
var COMBINED = [['p', '商业贷款金额'], RATE, ['q', '公积金贷款金额'], ['f', '公积金年利率%', 3.1], YEARS];

add('loan/equalinterestnormal', '等额本息', [['p', '贷款金额'], YEARS, RATE], function (v) {
  var a = equalInterest(v.p, v.r, v.y);
  return [['每月还款', a[0]], ['总利息', a[1]], ['还款总额', v.p + a[1]]];
});
add('loan/equalprincipalnormal', '等额本金', [['p', '贷款金额'], YEARS, RATE], function (v) {
  var a = equalPrincipal(v.p, v.r, v.y);
  return [['首月还款', a[0]], ['每月递减', a[1]], ['总利息', a[2]], ['还款总额', v.p + a[2]]];
});
add('loan/equalinterest', '等额本息组合', COMBINED, function (v) {
  var a = equalInterest(v.p, v.r, v.y), b = equalInterest(v.q, v.f, v.y);
  return [['每月还款', a[0] + b[0]], ['总利息', a[1] + b[1]]];
});
add('loan/equalprincipal', '等额本金组合', COMBINED, function (v) {
  var a = equalPrincipal(v.p, v.r, v.y), b = equalPrincipal(v.q, v.f, v.y);
  return [['首月还款', a[0] + b[0]], ['每月递减', a[1] + b[1]], ['总利息', a[2] + b[2]]];
});
add('loan/prepayment', '提前还款', [['p', '贷款金额'], YEARS, RATE, ['k', '已还月数'], ['x', '提前还款金额']], function (v) {
  var r = v.r / 1200, n = v.y * 12, m = instalment(v.p, r, n), g = Math.pow(1 + r, v.k);
  var left = r ? v.p * g - m * (g - 1) / r : v.p - m * v.k, m2 = instalment(left - v.x, r, n - v.k);
  return [['剩余本金', left], ['新月供', m2], ['节省利息', (m - m2) * (n - v.k) - v.x]];
});
add('loan/affordability', '购房能力评估', [['a', '可用于首付的存款'], ['i', '家庭月收入'], ['e', '家庭月支出'], YEARS, RATE,
  ['u', '每平方米单价']], function (v) {
  var loan = principal(v.i - v.e, v.r / 1200, v.y * 12), price = v.a + loan;
  return [['可贷款金额', loan], ['可购房总价', price], ['可购面积(平方米)', price / v.u]];
});
add('loan/tax', '税费计算器', [['p', '房价'], ['a', '面积(平方米)'], ['f', '首套房', 1, YES_NO]], function (v) {
  var d = deedTax(v.p, v.a, v.f), s = v.p * 0.0005;
  return [['契税', d], ['印花税', s], ['合计', d + s]];
});
add('loan/fund', '公积金贷款额度', [['w', '月工资'], ['b', '公积金账户余额'], YEARS, ['r', '年利率%', 3.1]], function (v) {
  var byAbility = principal(v.w / 2, v.r / 1200, v.y * 12), byBalance = v.b * 10;
  return [['按还款能力', byAbility], ['按账户余额', byBalance], ['可贷额度', Math.min(byAbility, byBalance)]];
});
add('loan/secondhand', '二手房', [['p', '成交价'], ['a', '面积(平方米)'],
  ['h', '房产证年限', 0, [['不满2年', 0], ['满2年不满5年', 2], ['满5年', 5]]], ['o', '卖方唯一住房', 1, YES_NO]], function (v) {
  var d = deedTax(v.p, v.a, 1), vat = v.h < 2 ? v.p / 1.05 * 0.056 : 0, income = v.h >= 5 && v.o ? 0 : v.p * 0.01;
  return [['契税', d], ['增值税及附加', vat], ['个人所得税', income], ['合计', d + vat + income]];
});

// ---- deposit and bank (存款): no interest tax
function withInterest(x, i) {
  return [['利息', i], ['本息合计', x + i]];
}
function byDays(v) {
  return withInterest(v.x, v.x * v.r / 100 * v.d / 360);
}
function byMonths(v) {
  return withInterest(v.x, v.x * v.r / 100 * v.m / 12);
}
/** Equal monthly sums a over m months. */
function monthlySums(v) {
  var i = v.a * v.m * (v.m + 1) / 2 * v.r / 1200;
  return [['利息', i], ['本息合计', v.a * v.m + i]];
}
var MONTHS = ['m', '存期(月)', 12, [12, 36, 60]], EVERY = ['e', '每几个月支取一次', 1, [1, 3, 6]];

add('deposit/current', '活期', [['x', '本金'], ['d', '存款天数'], ['r', '年利率%', 0.35]], byDays);
add('deposit/zxzq', '整存整取', [['x', '本金'], ['m', '存期(月)', 12, [3, 6, 12, 24, 36, 60]], ['r', '年利率%', 1.45]], byMonths);
add('deposit/lxzq', '零存整取', [['a', '每月存入'], MONTHS, ['r', '年利率%', 1.25]], monthlySums);
add('deposit/dhlb', '定活两便', [['x', '本金'], ['d', '存款天数'], ['r', '同期整存整取年利率%', 1.45]], function (v) {
  return withInterest(v.x, v.x * v.r * 0.6 / 100 * v.d / 360);
});
add('bank/zclq', '整存零取', [['x', '本金'], MONTHS, EVERY, ['r', '年利率%', 1.25]], function (v) {
  var k = v.m / v.e;
  return [['每次支取', v.x / k], ['支取次数', String(k)], ['利息', (v.x + v.x / k) / 2 * k * v.e * v.r / 1200]];
});
add('bank/cbqx', '存本取息', [['x', '本金'], MONTHS, EVERY, ['r', '年利率%', 1.25]], function (v) {
  var each = v.x * v.r / 1200 * v.e, k = v.m / v.e;
  return [['每次取息', each], ['取息次数', String(k)], ['利息合计', each * k]];
});
add('bank/tzck', '通知存款', [['x', '本金'], ['r', '通知期限', 0.55, [['1天', 0.55], ['7天', 1.1]]], ['d', '存款天数']], byDays);
add('bank/education', '教育储蓄', [['a', '每月存入'], ['m', '存期(月)', 12, [12, 36, 72]], ['r', '年利率%', 1.45]], monthlySums);

// ---- insurance (五险, monthly)
function shares(personal, employer) {
  return [['b', '缴费基数'], ['p', '个人缴费比例%', personal], ['e', '单位缴费比例%', employer]];
}
function contributions(v) {
  var p = v.b * v.p / 100, e = v.b * v.e / 100;
  return [['个人缴纳', p], ['单位缴纳', e], ['合计', p + e]];
}
add('insurance/yanglao', '养老保险', shares(8, 16), contributions);
add('insurance/medical', '医疗保险', shares(2, 8), contributions);
add('insurance/shiye', '失业保险', shares(0.5, 0.5), contributions);
add('insurance/gongshang', '工伤保险', [['b', '缴费基数'], ['e', '单位缴费比例%', 0.5]], function (v) {
  return [['单位缴纳', v.b * v.e / 100]];
});
add('insurance/tuixiu', '退休金', [['w', '当地平均工资'], ['i', '缴费指数', 1], ['y', '缴费年限'], ['b', '个人账户余额'],
  ['a', '退休年龄', 60, [50, 55, 60]]], function (v) {
  var basic = v.w * (1 + v.i) / 2 * v.y / 100, account = v.b / { 50: 195, 55: 170, 60: 139 }[v.a];
  return [['基础养老金', basic], ['个人账户养老金', account], ['每月养老金', basic + account]];
});
add('insurance/shouxian', '寿险额度', [['x', '年收入']], function (v) {
  return [['建议保额', v.x * 10], ['年保费上限', v.x * 0.1]];
});

// ---- sport
var BODY = [['g', '性别', 5, [['男', 5], ['女', -161]]], ['a', '年龄'], ['h', '身高(cm)'], ['w', '体重(kg)']];
function basal(v) {
  return 10 * v.w + 6.25 * v.h - 5 * v.a + v.g;
}
add('sport/runexp', '跑步消耗', [['w', '体重(kg)'], ['t', '时间(分钟)'], ['s', '速度(km/h)']], function (v) {
  var km = v.s * v.t / 60;
  return [['距离(km)', km], ['消耗(千卡)', v.w * km * 1.036]];
});
add('sport/run', '跑步训练', [['d', '距离(km)'], ['t', '时间(分钟)']], function (v) {
  return [['配速(分钟/km)', v.t / v.d], ['速度(km/h)', v.d * 60 / v.t]];
});
add('sport/basal', '基础代谢', BODY, function (v) {
  return [['基础代谢(千卡/天)', basal(v)]];
});
add('sport/exp', '卡路里消耗', [['m', '运动', 3.5, [['散步', 3.5], ['慢跑', 7], ['骑车', 7.5], ['游泳', 6], ['跳绳', 10]]],
  ['w', '体重(kg)'], ['t', '时间(分钟)']], function (v) {
  return [['消耗(千卡)', v.m * v.w * v.t / 60]];
});
add('sport/dayexp', '每日卡路里', BODY.concat([['l', '活动水平', 1.2,
  [['久坐', 1.2], ['轻度', 1.375], ['中度', 1.55], ['高度', 1.725], ['极高', 1.9]]]]), function (v) {
  return [['每日所需(千卡)', basal(v) * v.l]];
});
add('bmi', 'BMI计算', [['h', '身高(cm)'], ['w', '体重(kg)']], function (v) {
  var b = v.w / Math.pow(v.h / 100, 2);
  return [['BMI', b.toFixed(1)], ['体型', b < 18.5 ? '偏瘦' : b < 24 ? '正常' : b < 28 ? '超重' : '肥胖']];
});

// ---- life
var STEMS = '甲乙丙丁戊己庚辛壬癸', BRANCHES = '子丑寅卯辰巳午未申酉戌亥';
// The solar months' first days, from 丑 (Jan 6) to 子 (Dec 7).
var MONTH_STARTS = [[1, 6], [2, 4], [3, 6], [4, 5], [5, 6], [6, 6], [7, 7], [8, 8], [9, 8], [10, 8], [11, 7], [12, 7]];
var CARRIERS = {
  '移动': '134 135 136 137 138 139 147 150 151 152 157 158 159 172 178 182 183 184 187 188 195 197 198',
  '联通': '130 131 132 145 155 156 166 171 175 176 185 186 196',
  '电信': '133 149 153 173 177 180 181 189 190 191 193 199',
  '广电': '192'
};
var PROVINCES = { 11: '北京', 12: '天津', 13: '河北', 14: '山西', 15: '内蒙古', 21: '辽宁', 22: '吉林', 23: '黑龙江',
  31: '上海', 32: '江苏', 33: '浙江', 34: '安徽', 35: '福建', 36: '江西', 37: '山东', 41: '河南', 42: '湖北', 43: '湖南',
  44: '广东', 45: '广西', 46: '海南', 50: '重庆', 51: '四川', 52: '贵州', 53: '云南', 54: '西藏', 61: '陕西', 62: '甘肃',
  63: '青海', 64: '宁夏', 65: '新疆', 71: '台湾', 81: '香港', 82: '澳门' };
var ID_WEIGHTS = [7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2];

function mod(a, n) {
  return (a % n + n) % n;
}
function pillar(stem, branch) {
  return STEMS[mod(stem, 10)] + BRANCHES[mod(branch, 12)];
}
function codes(s) {
  for (var t = 0, i = 0; i < s.length; i++) t += s.charCodeAt(i);
  return t;
}
function dotted(n) {
  return [16777216, 65536, 256, 1].map(function (d) { return Math.floor(n / d) % 256; }).join('.');
}

add('life/birth', '生辰八字', [['y', '年'], ['m', '月'], ['d', '日'], ['h', '时(0-23)']], function (v) {
  var md = v.m * 100 + v.d, year = md < 204 ? v.y - 1 : v.y, yearStem = mod(year - 4, 10);
  for (var j = -1; j < 11 && md >= MONTH_STARTS[j + 1][0] * 100 + MONTH_STARTS[j + 1][1]; j++);
  var k = mod(j - 1, 12), day = 10 + Math.round((Date.UTC(v.y, v.m - 1, v.d) - Date.UTC(1900, 0, 1)) / 86400000);
  var hour = Math.floor((v.h + 1) / 2) % 12;
  var all = [pillar(year - 4, year - 4), pillar(yearStem % 5 * 2 + 2 + k, k + 2), pillar(day, day),
    pillar(mod(day, 10) % 5 * 2 + hour, hour)];
  return [['年柱', all[0]], ['月柱', all[1]], ['日柱', all[2]], ['时柱', all[3]], ['八字', all.join(' ')]];
});
add('life/mobile', '手机号码', [['n', '手机号码', '', 'text']], function (v) {
  if (/^1\d{10}$/.test(v.n)) {
    for (var c in CARRIERS) if (CARRIERS[c].indexOf(v.n.slice(0, 3)) >= 0) return [['运营商', c]];
  }
  return '号码无效';
});
add('life/indentity', '身份证', [['n', '身份证号码', '', 'text']], function (v) {
  var id = v.n.toUpperCase();
  if (!/^\d{17}[\dX]$/.test(id) || !PROVINCES[id.slice(0, 2)]) return '身份证号码无效';
  for (var s = 0, i = 0; i < 17; i++) s += id[i] * ID_WEIGHTS[i];
  return [['省份', PROVINCES[id.slice(0, 2)]], ['出生日期', id.slice(6, 10) + '-' + id.slice(10, 12) + '-' + id.slice(12, 14)],
    ['性别', id[16] % 2 ? '男' : '女'], ['校验', '10X98765432'[s % 11] === id[17] ? '有效' : '校验位错误']];
});
add('life/ip', 'IP地址计算', [['a', 'IP地址', '', 'text'], ['p', '前缀长度(0-32)', 24]], function (v) {
  var parts = v.a.split('.'), ip = 0;
  if (parts.length !== 4 || v.p < 0 || v.p > 32 || v.p % 1) return 'IP地址或前缀无效';
  for (var i = 0; i < 4; i++) {
    if (!/^\d{1,3}$/.test(parts[i]) || parts[i] > 255) return 'IP地址或前缀无效';
    ip = ip * 256 + Number(parts[i]);
  }
  var size = Math.pow(2, 32 - v.p), network = ip - ip % size;
  return [['网络地址', dotted(network)], ['广播地址', dotted(network + size - 1)], ['子网掩码', dotted(Math.pow(2, 32) - size)],
    ['可用主机数', String(Math.max(0, size - 2))]];
});
add('life/luck', '人品计算器', [['n', '姓名', '', 'text']], function (v) {
  var s = codes(v.n) % 101;
  return [['人品', String(s)], ['评语', s >= 90 ? '人品爆表' : s >= 70 ? '人品不错' : s >= 40 ? '人品一般' : '还需多攒人品']];
});
add('life/fate', '缘分测试', [['a', '你的名字', '', 'text'], ['b', '对方的名字', '', 'text']], function (v) {
  return [['缘分指数', (codes(v.a) + codes(v.b)) % 101 + '%']];
});

// ---- stock (A shares): commission in ‰ and at least 5 元, stamp duty 0.05% on selling, transfer fee 0.001%
function fees(amount, selling, rate) {
  var c = Math.max(5, amount * rate / 1000), s = selling ? amount * 0.0005 : 0, t = amount * 0.00001;
  return [c, s, t, c + s + t];
}
var COMMISSION = ['c', '佣金费率‰', 0.25];

add('stock/jysxf', '交易手续费', [['p', '股价'], ['q', '股数'], ['s', '买卖', 0, [['买入', 0], ['卖出', 1]]], COMMISSION], function (v) {
  var f = fees(v.p * v.q, v.s, v.c);
  return [['佣金', f[0]], ['印花税', f[1]], ['过户费', f[2]], ['合计', f[3]]];
});
add('stock/tzsy', '投资损益', [['b', '买入价'], ['s', '卖出价'], ['q', '股数'], COMMISSION], function (v) {
  var cost = v.b * v.q, f = fees(cost, 0, v.c)[3] + fees(v.s * v.q, 1, v.c)[3], profit = v.s * v.q - cost - f;
  return [['交易费用', f], ['盈亏', profit], ['收益率%', profit / cost * 100]];
});
add('stock/bbmc', '保本卖出价', [['b', '买入价'], ['q', '股数'], COMMISSION], function (v) {
  // The sale must bring back the cost after its own fees.
  var cost = v.b * v.q + fees(v.b * v.q, 0, v.c)[3], rate = v.c / 1000, amount = cost / (1 - rate - 0.00051);
  if (amount * rate < 5) amount = (cost + 5) / (1 - 0.00051);
  return [['保本卖出价', Math.ceil(amount / v.q * 100 - 1e-9) / 100]];
});
add('stock/bond-profit', '市盈率', [['p', '股价'], ['e', '每股收益']], function (v) {
  return v.e ? [['市盈率', v.p / v.e]] : '每股收益不能为0';
});

// ---- fund
function buyShares(x, fee, nav) {
  var net = x / (1 + fee / 100);
  return [['净额', net], ['手续费', x - net], ['份额', net / nav]];
}
add('fund/rgfe', '认购份额', [['x', '认购金额'], ['f', '认购费率%', 1.2]], function (v) {
  return buyShares(v.x, v.f, 1);
});
add('fund/sgfe', '申购份额', [['x', '申购金额'], ['f', '申购费率%', 1.5], ['n', '基金净值', 1]], function (v) {
  return buyShares(v.x, v.f, v.n);
});
add('fund/dhzj', '赎回资金', [['q', '赎回份额'], ['n', '基金净值', 1], ['f', '赎回费率%', 0.5]], function (v) {
  var gross = v.q * v.n, fee = gross * v.f / 100;
  return [['赎回总额', gross], ['赎回费用', fee], ['到账金额', gross - fee]];
});
add('fund/fbxy', '基金损益', [['x', '投资金额'], ['f', '申购费率%', 1.5], ['b', '买入净值'], ['s', '卖出净值'],
  ['g', '赎回费率%', 0.5]], function (v) {
  var q = v.x / (1 + v.f / 100) / v.b, back = q * v.s * (1 - v.g / 100);
  return [['持有份额', q], ['赎回金额', back], ['盈亏', back - v.x]];
});

// ---- bond
/** The annual yield % of buying at buy and getting sell back with the coupon after days. */
function annualYield(buy, sell, coupon, days) {
  return (sell - buy + coupon * days / 365) / buy / (days / 365) * 100;
}
var FACE = ['f', '面值', 100];

add('bond/syl', '债券收益率', [['b', '买入价'], ['s', '卖出价'], ['c', '年利息'], ['d', '持有天数']], function (v) {
  return [['年化收益率%', annualYield(v.b, v.s, v.c, v.d)]];
});
add('bond/dqsyl', '到期收益率', [['p', '买入价'], FACE, ['c', '票面利率%'], ['n', '剩余年限']], function (v) {
  var low = -0.99, high = 10, coupon = v.f * v.c / 100, y;
  for (var k = 0; k < 100; k++) {
    y = (low + high) / 2;
    for (var value = v.f / Math.pow(1 + y, v.n), t = 1; t <= v.n; t++) value += coupon / Math.pow(1 + y, t);
    if (value > v.p) low = y; else high = y;
  }
  return [['到期收益率%', y * 100]];
});
add('bond/rgsyl', '认购收益率', [['p', '发行价'], FACE, ['c', '票面利率%'], ['n', '期限(年)']], function (v) {
  return [['认购收益率%', (v.f * v.c / 100 + (v.f - v.p) / v.n) / v.p * 100]];
});
add('bond/mmbj', '买卖比较', [['b', '买入价'], ['p', '当前价格'], FACE, ['c', '票面利率%'], ['h', '已持有天数'],
  ['d', '距到期天数']], function (v) {
  var coupon = v.f * v.c / 100, sell = annualYield(v.b, v.p, coupon, v.h), hold = annualYield(v.b, v.f, coupon, v.h + v.d);
  return [['现在卖出年化收益率%', sell], ['持有到期年化收益率%', hold], ['更合算', sell > hold ? '现在卖出' : '持有到期']];
});

// ---- car
var CAR = [['p', '车价'], ['t', '排量', 420, [['1.0L及以下', 300], ['1.0-1.6L', 420], ['1.6-2.0L', 480], ['2.0-2.5L', 900],
  ['2.5-3.0L', 1920], ['3.0-4.0L', 3480], ['4.0L以上', 5280]]], ['l', '上牌费', 500], ['i', '商业保险', 3000]];
/** The taxes and fees beside the price, and their sum last. */
function carCosts(v) {
  var purchase = v.p / 1.13 * 0.1;
  return [['购置税', purchase], ['车船税', v.t], ['交强险', 950], ['上牌费', v.l], ['商业保险', v.i],
    ['税费合计', purchase + v.t + 950 + v.l + v.i]];
}
add('car/full', '全款购车', CAR, function (v) {
  var costs = carCosts(v);
  return costs.concat([['总花费', v.p + costs[5][1]]]);
});
add('car/loan', '贷款购车', CAR.concat([['d', '首付比例%', 30], ['y', '贷款年限', 3], RATE]), function (v) {
  var costs = carCosts(v), down = v.p * v.d / 100, n = v.y * 12, m = instalment(v.p - down, v.r / 1200, n);
  return costs.concat([['贷款金额', v.p - down], ['月供', m], ['首期付款', down + costs[5][1]],
    ['总花费', down + costs[5][1] + m * n]]);
});

// ---- forex: bank quotes in CNY per 100 units
var CURRENCIES = [['人民币', 100], ['美元', 718], ['欧元', 780], ['英镑', 910], ['日元', 4.8], ['港币', 92], ['澳元', 470],
  ['加元', 520], ['瑞士法郎', 810], ['新加坡元', 530]];

add('forex/buy', '购汇', [['x', '外币金额'], ['r', '银行卖出价(每100外币)', 718]], function (v) {
  return [['需支付人民币', v.x * v.r / 100]];
});
add('forex/settle', '结汇', [['x', '外币金额'], ['r', '银行买入价(每100外币)', 715]], function (v) {
  return [['可得人民币', v.x * v.r / 100]];
});
add('forex/exchange', '外汇兑换', [['x', '金额', 100], ['f', '从', 718, CURRENCIES], ['t', '兑换为', 100, CURRENCIES]], function (v) {
  return [['兑换结果', v.x * v.f / v.t], ['参考汇率', '1 : ' + (v.f / v.t).toFixed(4)]];
});
add('forex/deposit', '外汇储蓄', [['x', '存款金额'], ['m', '存期(月)', 12], ['r', '年利率%', 1.5]], byMonths);
add('forex/compare', '哪家银行合算', [['x', '外币金额'], ['s', '业务', 0, [['购汇', 0], ['结汇', 1]]], ['a', '银行A报价'],
  ['b', '银行B报价'], ['c', '银行C报价']], function (v) {
  // Buying, the lowest quote costs least; settling, the highest brings most.
  var quotes = [v.a, v.b, v.c], best = (v.s ? Math.max : Math.min).apply(null, quotes);
  return [['银行A', v.x * v.a / 100], ['银行B', v.x * v.b / 100], ['银行C', v.x * v.c / 100],
    ['最合算', '银行' + 'ABC'[quotes.indexOf(best)]]];
});

// ---- unit: [kind, size in the kind's base unit]
var UNITS = { '米': ['长度', 1], '千米': ['长度', 1000], '厘米': ['长度', 0.01], '毫米': ['长度', 0.001], '英寸': ['长度', 0.0254],
  '英尺': ['长度', 0.3048], '码': ['长度', 0.9144], '英里': ['长度', 1609.344], '市尺': ['长度', 1 / 3],
  '平方米': ['面积', 1], '公顷': ['面积', 10000], '亩': ['面积', 10000 / 15], '平方英尺': ['面积', 0.09290304],
  '英亩': ['面积', 4046.8564224], '立方米': ['体积', 1], '升': ['体积', 0.001], '毫升': ['体积', 0.000001],
  '加仑': ['体积', 0.003785411784], '千克': ['重量', 1], '克': ['重量', 0.001], '吨': ['重量', 1000], '斤': ['重量', 0.5],
  '两': ['重量', 0.05], '磅': ['重量', 0.45359237], '盎司': ['重量', 0.028349523125] };

add('unit/convert', '单位换算', [['x', '数值', 1], ['f', '从', '千米', Object.keys(UNITS)], ['t', '换算为', '米', Object.keys(UNITS)]], function (v) {
  var from = UNITS[v.f], to = UNITS[v.t];
  if (from[0] !== to[0]) return '单位类别不同';
  return [['结果', Number((v.x * from[1] / to[1]).toPrecision(12)) + ' ' + v.t]];
});

/** Shows the calculator of the route on the page: its fields, 计算, and the result rows. */
function show(doc, route) {
  var c = calculators[route];
  function append(parent, tag, text) {
    var e = parent.appendChild(doc.createElement(tag));
    if (text !== undefined) e.textContent = text;
    return e;
  }
  if (!c) {
    append(doc.body, 'p', '未知的计算器：' + route);
    return;
  }
  doc.title = c.title;
  append(doc.body, 'h3', c.title);
  var inputs = c.fields.map(function (f) {
    var label = append(append(doc.body, 'p'), 'label', f[1] + ' ');
    var input = append(label, f[3] && f[3] !== 'text' ? 'select' : 'input');
    if (input.tagName === 'SELECT') {
      f[3].map(option).forEach(function (o) { append(input, 'option', o[0]).value = o[1]; });
    } else if (!f[3]) {
      input.type = 'number';
      input.step = 'any';
    }
    input.value = f[2] === undefined ? '' : f[2];
    return input;
  });
  var button = append(doc.body, 'button', '计算'), out = append(doc.body, 'div');
  button.onclick = function () {
    var values = {};
    c.fields.forEach(function (f, i) { values[f[0]] = inputs[i].value; });
    var result = compute(route, values);
    out.textContent = '';
    if (result.error) append(out, 'p', result.error);
    else result.rows.forEach(function (row) { append(out, 'p', row[0] + '：' + row[1]); });
  };
}

if (typeof document !== 'undefined') {
  var showRoute = function () {
    document.body.textContent = '';
    show(document, document.body.getAttribute('data-route') || decodeURIComponent(location.hash.slice(1)));
  };
  window.onhashchange = showRoute;
  showRoute();
}
if (typeof module !== 'undefined') module.exports = { calculators: calculators, compute: compute };
